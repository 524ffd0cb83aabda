/*
 * Runs the same login and token flow as AuthenApplicationService, storing the UserInfoDto in Redis
 * under a UUID or portal token with a one-hour expiry. The difference is that no resource codes
 * are loaded: login and parseToken set only currentCompany, so rsCodes is left unset in every
 * entry written here. parseToken serves a cached entry and renews its expiry, or on a miss
 * rebuilds the session from the portal's login name and tenant. This class has no changeCompany.
 */
package com.garlalin.yxy.auth.application;

import com.garlalin.yxy.auth.domain.authentication.entity.UserAuths;
import com.garlalin.yxy.auth.domain.authentication.service.AuthenDomainService;
import com.garlalin.yxy.auth.domain.authentication.service.AuthenQueryService;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AuthorApplicationService {

    @Autowired
    private UserClient userClient;

    @Autowired
    private CompanyClient companyClient;

    @Autowired
    private AuthenQueryService authenQueryService;

    @Autowired
    private AuthenDomainService authenDomainService;

    @Autowired
    private RedisTemplate redisTemplate;

    @Autowired
    private PortalClient portalClient;

    /**
     * Checks the credentials, loads the maindata user and their companies, and returns the new
     * token together with the session that was cached under it.
     */
    public AuthInfoDto login(String identityType, String identifier, String credential) {
        AuthInfoDto authInfoDto = new AuthInfoDto();

        UserAuths userAuths = authenQueryService.queryUserAuthsForLogin(identityType,identifier,credential);

        CommonUserQuery commonUserQuery = new CommonUserQuery();
        commonUserQuery.setUserId(userAuths.getUserId());//登码关联登账号
        UserDto user = userClient.queryUser(commonUserQuery).getData();

        UserCompanyQuery userCompanyQuery = new UserCompanyQuery();
        userCompanyQuery.setUserId(user.getId());
        List<UserCompanyDto> userCompanyVos = companyClient.queryUserCompany(userCompanyQuery).getData();
        List<UserCompanyInfoDto> companyDtos = userCompanyVos.stream().map(vo->{return CompanyMapper.INSTANCE.userCompDto2UserCompInfoDto(vo);}).collect(Collectors.toList());

        UserInfoDto userInfoDto = UserMapper.INSTANCE.userDto2UserInfoDto(user);
        userInfoDto.setCompanys(companyDtos);
        // Only a single company becomes current automatically; with zero or several companies,
        // currentCompany is left unset.
        if(companyDtos.size() == 1){
            userInfoDto.setCurrentCompany(companyDtos.get(0));
        }
        // Caching happens before the token is returned, so parseToken can resolve the token at
        // once.
        String token = generateToken(userInfoDto);
        authInfoDto.setToken(token);
        authInfoDto.setUserInfo(userInfoDto);
        return authInfoDto;
    }

    /**
     * Each token is a new random UUID whose entry expires one hour after this write unless
     * parseToken renews it.
     */
    public String generateToken(UserInfoDto userInfoDto) {
        String token = UUID.randomUUID().toString();
        redisTemplate.opsForValue().set(token, userInfoDto,1,TimeUnit.HOURS);
        return token;
    }

    public UserInfoDto parseToken(String token) {
        // A null or empty token is refused with the bz.token.notnull message key.
        if (StringUtils.isEmpty(token)){
            Thrower.throwAppException("bz.token.notnull");
        }
        UserInfoDto cached = (UserInfoDto)redisTemplate.opsForValue().get(token);
        // A hit renews the one-hour expiry, so a session used within each hour stays alive. The
        // entry is read once, so the value returned is the one found by that read.
        if (cached != null){
            redisTemplate.expire(token,1,TimeUnit.HOURS);
            return cached;
        }
        //去门户解token
        BasePortalRequest request = new BasePortalRequest();
        request.setToken(token);
        BasePortalResponse portalResponse = portalClient.parseToken(request);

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

        // Translates the portal tenant id into a local company id, which is then compared with the
        // user's companies.
        CompanyPortalQuery companyPortalQuery = new CompanyPortalQuery();
        companyPortalQuery.setPortalTenantId(portalResponse.getData().getCurrentTenantId());
        CompanyPortalMappingDto cpmDto = companyClient.queryCompanyByPortalTenant(companyPortalQuery).getData();

        // For example, with companies 10 and 20 and a mapped id of 10, company 10 becomes current.
        // With no match, currentCompany stays unset, and rsCodes is never set here.
        companyDtos.forEach(c->{
            if (c.getCompanyId().equals(cpmDto.getLocalCompanyId())){
                userInfoDto.setCurrentCompany(c);
            }
        });

        // The rebuilt session is cached under the portal token, so the next parseToken with it is
        // answered from Redis.
        redisTemplate.opsForValue().set(token, userInfoDto,1,TimeUnit.HOURS);
        return userInfoDto;
    }
}
