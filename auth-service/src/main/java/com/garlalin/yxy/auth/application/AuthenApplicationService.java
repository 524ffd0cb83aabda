/*
 * Builds user sessions and keeps them in Redis, keyed by a random UUID or by a token parsed
 * through the portal, with each entry holding the whole UserInfoDto for one hour. login checks the
 * credentials, loads the maindata user and their companies, and caches the result. parseToken
 * serves the cached entry; on a miss it rebuilds the session from the portal's login name and
 * current tenant. changeCompany edits the cached entry in place. Whenever a current company is
 * chosen, its resource codes are loaded from AuthorQueryService, so the cached rsCodes always
 * belong to the current company.
 */
package com.garlalin.yxy.auth.application;

import com.garlalin.yxy.auth.api.AuthenticationApi;
import com.garlalin.yxy.auth.domain.authentication.entity.UserAuths;
import com.garlalin.yxy.auth.domain.authentication.service.AuthenQueryService;
import com.garlalin.yxy.auth.domain.authorization.service.AuthorQueryService;
import com.garlalin.yxy.auth.dto.response.AuthInfoDto;
import com.garlalin.yxy.auth.dto.response.UserCompanyInfoDto;
import com.garlalin.yxy.auth.dto.response.UserInfoDto;
import com.garlalin.yxy.auth.infrastructure.util.BasePortalRequest;
import com.garlalin.yxy.auth.infrastructure.util.BasePortalResponse;
import com.garlalin.yxy.auth.infrastructure.util.PortalClient;
import com.garlalin.yxy.auth.interfaces.assembler.CompanyMapper;
import com.garlalin.yxy.auth.interfaces.assembler.UserMapper;
import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.maindata.api.CompanyClient;
import com.garlalin.yxy.maindata.api.UserClient;
import com.garlalin.yxy.maindata.dto.request.CommonUserQuery;
import com.garlalin.yxy.maindata.dto.request.CompanyPortalQuery;
import com.garlalin.yxy.maindata.dto.request.UserCompanyQuery;
import com.garlalin.yxy.maindata.dto.response.CompanyPortalMappingDto;
import com.garlalin.yxy.maindata.dto.response.UserCompanyDto;
import com.garlalin.yxy.maindata.dto.response.UserDto;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Also the Dubbo provider of AuthenticationApi, which SessionInterceptor calls.
 */
@Service
@DubboService
public class AuthenApplicationService implements AuthenticationApi {

    @Autowired
    private UserClient userClient;

    @Autowired
    private CompanyClient companyClient;

    @Autowired
    private AuthenQueryService authenQueryService;

    @Autowired
    private AuthorQueryService authorQueryService;

    @Autowired
    private RedisTemplate redisTemplate;

    @Autowired
    private PortalClient portalClient;

    public AuthInfoDto login(String identityType, String identifier, String credential) {
        AuthInfoDto authInfoDto = new AuthInfoDto();

        // The UserAuths returned for these credentials supplies the userId that links the login
        // record to the maindata user.
        UserAuths userAuths = authenQueryService.queryUserAuthsForLogin(identityType,identifier,credential);

        CommonUserQuery commonUserQuery = new CommonUserQuery();
        commonUserQuery.setUserId(userAuths.getUserId());//登码关联登账号
        UserDto user = userClient.queryUser(commonUserQuery).getData();

        UserCompanyQuery userCompanyQuery = new UserCompanyQuery();
        userCompanyQuery.setUserId(user.getId());
        // Lists every company the user belongs to, mapped to UserCompanyInfoDto; the same list is
        // what changeCompany later searches.
        List<UserCompanyDto> userCompanyVos = companyClient.queryUserCompany(userCompanyQuery).getData();
        List<UserCompanyInfoDto> companyDtos = userCompanyVos.stream().map(vo->{return CompanyMapper.INSTANCE.userCompDto2UserCompInfoDto(vo);}).collect(Collectors.toList());

        UserInfoDto userInfoDto = UserMapper.INSTANCE.userDto2UserInfoDto(user);
        userInfoDto.setCompanys(companyDtos);
        // A current company is picked automatically only when there is exactly one. With zero or,
        // for example, two companies, neither currentCompany nor rsCodes is set here, and the
        // caller must choose one through changeCompany.
        if(companyDtos.size() == 1){
            userInfoDto.setCurrentCompany(companyDtos.get(0));
            //如果只有一个公司，就要去查对应的其对应的资源权限
            List<String> rsCodes = authorQueryService.queryRsCodesByUserCompany(companyDtos.get(0).getUserId(),companyDtos.get(0).getCompanyId());
            userInfoDto.setRsCodes(rsCodes);
        }
        // The session is cached before the token is returned, so a parseToken or changeCompany
        // call made right after login finds it.
        String token = generateToken(userInfoDto);
        authInfoDto.setToken(token);
        authInfoDto.setUserInfo(userInfoDto);
        return authInfoDto;
    }

    /**
     * The key is a fresh UUID string and the value is the whole UserInfoDto, stored with a
     * one-hour expiry; parseToken and changeCompany read entries in this form.
     */
    public String generateToken(UserInfoDto userInfoDto) {
        String token = UUID.randomUUID().toString();
        redisTemplate.opsForValue().set(token, userInfoDto,1,TimeUnit.HOURS);
        return token;
    }

    public UserInfoDto parseToken(String token) {
        // A null or empty token is rejected with the bz.token.notnull message key before Redis is
        // touched.
        if (StringUtils.isEmpty(token)){
            Thrower.throwAppException("bz.token.notnull");
        }
        // A cached token has its one-hour expiry renewed on each parse, so an active session keeps
        // sliding forward. The entry is read once, so one that has expired is rebuilt below.
        UserInfoDto cached = (UserInfoDto)redisTemplate.opsForValue().get(token);
        if (cached != null){
            redisTemplate.expire(token,1,TimeUnit.HOURS);
            return cached;
        }
        //去门户解token
        BasePortalRequest request = new BasePortalRequest();
        request.setToken(token);
        BasePortalResponse portalResponse = portalClient.parseToken(request);

        // The portal login name is resolved to a local UserAuths, which is then followed to the
        // maindata user, as login does.
        UserAuths userAuths = authenQueryService.queryUserAuthsByAccount(portalResponse.getData().getLoginName());//根据登账号查登码
        CommonUserQuery commonUserQuery = new CommonUserQuery();
        commonUserQuery.setUserId(userAuths.getUserId());//登码关联登账号
        UserDto user = userClient.queryUser(commonUserQuery).getData();

        UserCompanyQuery userCompanyQuery = new UserCompanyQuery();
        userCompanyQuery.setUserId(user.getId());
        List<UserCompanyDto> userCompanyVos = companyClient.queryUserCompany(userCompanyQuery).getData();
        List<UserCompanyInfoDto> companyDtos = userCompanyVos.stream().map(vo->{return CompanyMapper.INSTANCE.userCompDto2UserCompInfoDto(vo);}).collect(Collectors.toList());

        UserInfoDto userInfoDto = UserMapper.INSTANCE.userDto2UserInfoDto(user);
        userInfoDto.setCompanys(companyDtos);
        //判断门户的租户与当前公司是一致的，就设置进去
        CompanyPortalQuery companyPortalQuery = new CompanyPortalQuery();
        // Maps the portal's current tenant to a local company id.
        companyPortalQuery.setPortalTenantId(portalResponse.getData().getCurrentTenantId());
        CompanyPortalMappingDto cpmDto = companyClient.queryCompanyByPortalTenant(companyPortalQuery).getData();

        // The current company and its rsCodes are set only when a company in the user's list has
        // the mapped local id. For example, with companies 10 and 20 and a mapped id of 20,
        // company 20 becomes current; if no company matches, both stay unset.
        companyDtos.forEach(c->{
            if (c.getCompanyId().equals(cpmDto.getLocalCompanyId())){
                userInfoDto.setCurrentCompany(c);
                List rsCodes = authorQueryService.queryRsCodesByUserCompany(c.getUserId(),c.getCompanyId());
                userInfoDto.setRsCodes(rsCodes);
            }
        });

        // The rebuilt session is cached under the portal token itself, so later calls with the
        // same token are answered from the cache.
        redisTemplate.opsForValue().set(token, userInfoDto,1,TimeUnit.HOURS);
        return userInfoDto;
    }

    /**
     * Only a company already in the cached list can become current. For an unknown id, the
     * previous current company and rsCodes are kept, but the entry is still rewritten with a fresh
     * one-hour expiry. A token with no cached entry ends in the 401 session error.
     */
    public UserInfoDto changeCompany(String token, Long companyId){
        UserInfoDto userInfoDto = (UserInfoDto)redisTemplate.opsForValue().get(token);
        if (userInfoDto == null){
            Thrower.throwAppException("401", "Session expired");
        }
        // Only the cached list is searched; no query for the user's companies is made here.
        userInfoDto.getCompanys().forEach(c->{
            if (c.getCompanyId().equals(companyId)){
                userInfoDto.setCurrentCompany(c);
                //changeCompany的时候也要去查对应资源code放到缓存
                List rsCodes = authorQueryService.queryRsCodesByUserCompany(c.getUserId(),c.getCompanyId());
                userInfoDto.setRsCodes(rsCodes);
            }
        });
        // Writing the object back is what keeps the change, because the edited copy exists only in
        // this method until it is saved.
        redisTemplate.opsForValue().set(token, userInfoDto,1,TimeUnit.HOURS);
        return userInfoDto;
    }

    /**
     * AuthenticationApi form: the user comes from the cached token, so userId is not used.
     */
    @Override
    public UserInfoDto changeCompany(String token, String userId, String companyId){
        // Long.valueOf throws NumberFormatException for a companyId that is not a number.
        return changeCompany(token, Long.valueOf(companyId));
    }

}
